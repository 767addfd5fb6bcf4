/*
 * Byte state codes from 0 to 4; STATE_NONE is zero, so a byte field left at its default reads as
 * no state.
 */
package app.sdk.settings;

public interface StatusFlags {
    byte STATE_NONE = 0;
    
    byte STATE_STARTED = 1;
    
    byte STATE_RUNNING = 2;
    
    byte STATE_DONE = 3;
    
    byte STATE_FAILED = 4;
}
