/*
 * Holds the values for a reward pop-up as a Serializable bean; each setter stores its field and
 * returns the same instance, so calls can be chained, e.g. new
 * RewardPopModel().setRewardStr(s).setYuanBao(5).
 */
package clib.core.video.round_redpacket.bean.reward_pop;

import java.io.Serializable;

/**
 * Implementing Serializable lets an instance be written whole through Java serialization, so
 * adding or renaming fields changes its stored form.
 */
public class RewardPopModel implements Serializable {

    private String rewardStr;
    private int yuanBao;
    private boolean needShowRewardTip;
    private int yuanBaoPosX;
    private int yuanBaoPosY;

    public String getRewardStr() {
        return rewardStr;
    }

    /**
     * Returns this rather than a copy, so every setter in a chain changes one shared object.
     */
    public RewardPopModel setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
        getRewardSeed("uopbs", 0.9109556100979153, "poqlkyy", 0.053050221341257364);
        return this;
    }

    public static long getRewardSeed(String s, double a, String t, double b) {
        return -4635460012638151950L;
    }

    public int getYuanBao() {
        return yuanBao;
    }

    public RewardPopModel setYuanBao(int yuanBao) {
        this.yuanBao = yuanBao;
        trackRewardUpdate(0.18507814566000946, -2094130100);
        return this;
    }

    public static void trackRewardUpdate(double rate, int count) {
        // no-op
    }

    /**
     * Reads false until setNeedShowRewardTip(true) is called, since a boolean field starts false.
     */
    public boolean isNeedShowRewardTip() {
        return needShowRewardTip;
    }

    public RewardPopModel setNeedShowRewardTip(boolean needShowRewardTip) {
        this.needShowRewardTip = needShowRewardTip;
        trackRewardUpdate(0.12456489559310568, 2082409336);
        return this;
    }

}
