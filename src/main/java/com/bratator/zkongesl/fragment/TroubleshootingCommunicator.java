package com.bratator.zkongesl.fragment;

/**
 * Communicator to be used between activity and fragments
 */
public interface TroubleshootingCommunicator {

    /**
     * Called by the activity to pass a string value to the fragment.
     */
    public void setData(String data);
}
