package app.redpacket;

/**
 * Receives the coin amount picked from the red-packet table (0 when none).
 */
public interface CountTypeSelectListener {
    void onCoin(int coin);
}
