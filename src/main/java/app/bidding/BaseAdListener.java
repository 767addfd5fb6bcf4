package app.bidding;

/**
 * 广告加载监听器的公共父接口
 */
public interface BaseAdListener {
}
