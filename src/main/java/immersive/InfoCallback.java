/*
 * Single-method listener that receives a BarInfo once ImmersiveHelper has filled it.
 */
package immersive;

public interface InfoCallback {

    void onInfo(BarInfo barInfo);
}
