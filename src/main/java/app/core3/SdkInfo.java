/*
 * Base contract extended by each service interface in this package, giving each a name and a
 * version.
 */
package app.core3;

public interface SdkInfo {
    String getName();

    String getVersion();
}
