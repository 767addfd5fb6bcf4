package ad.callbacks;

/**
 * Deprecated alias of VideoShowCallback, so new code should implement VideoShowCallback directly.
 */
@Deprecated
public interface LegacyVideoCallback extends VideoShowCallback{
    // 继承 VideoShowCallback 的所有方法，无需额外定义
}
