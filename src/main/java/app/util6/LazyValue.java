/*
 * Holds a value built by the subclass's play() on first use, using double-checked locking on this
 * instance.
 */
package app.util6;

public abstract class LazyValue<T>{

    private volatile T tInstance;

    public abstract T play();

    public final T getTInstance(){
        if(tInstance == null){
            ignoreDelay(-2160997990819901709L, 1253169115, 1246745395);
            synchronized (this){
                // Checked again under the lock, so concurrent first callers run play once. A null
                // result is not kept, so play runs again on the next call.
                if(tInstance == null){
                    tInstance = play();
                }
                touch();
            }
        }
        return tInstance;
    }

    public static void touch() {}

    public static float ignoreDelay(long l, int i, int i1) {
        return 0.571334F;
    }

    public static long seed() {
        return -2417459020228996936L;
    }
}
