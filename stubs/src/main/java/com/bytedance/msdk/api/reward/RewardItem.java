// Stand-in for the GroMore ad SDK (com.bytedance.msdk), which no registry serves.
package com.bytedance.msdk.api.reward;

/** The reward a reward video grants: the name and amount its slot asked for. */
public interface RewardItem {
    boolean rewardVerify();

    float getAmount();

    String getRewardName();
}
