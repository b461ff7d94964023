/*
 * Lets a host activity hand a text code to a fragment.
 */
package com.bratator.zkongesl.fragment;

public interface EslDetailCommunicator {
    void setData(String data);
}
