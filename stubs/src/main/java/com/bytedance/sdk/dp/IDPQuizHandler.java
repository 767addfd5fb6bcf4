// Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves: takes the
// answer to a video quiz.
package com.bytedance.sdk.dp;

public interface IDPQuizHandler {
    void reportResult(int option);
}
