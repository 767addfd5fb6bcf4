/*
 * Declares an annotation that attaches a list of string ids to a type; CLASS retention keeps it in
 * class files but out of runtime reflection.
 */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE})
public @interface ClassIds {
    // Has no default, so every use of the annotation must supply ids.
    String[] ids();
}
