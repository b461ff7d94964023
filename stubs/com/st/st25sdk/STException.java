package com.st.st25sdk;

/**
 * Stand-in for com.st.st25sdk.STException of the ST25 SDK (an st.com download, not served): a
 * tag operation that failed, with its cause as an STExceptionCode.
 */
public class STException extends Exception {

    /**
     * Causes of a failed tag operation (the SDK's names; only the ones this stand-in reports or
     * the app tests for).
     */
    public enum STExceptionCode {
        /** The tag left the field or the link broke. */
        TAG_NOT_IN_THE_FIELD,
        /** The tag answered the command with an error (a Type 2 NAK). */
        CMD_FAILED,
        /** The tag does not offer the technology the operation needs. */
        NOT_SUPPORTED,
        WRONG_SECURITY_STATUS,
        ISO15693_BLOCK_PROTECTED,
        ISO15693_BLOCK_IS_LOCKED
    }

    private final STExceptionCode error;

    public STException(STExceptionCode error) {
        super(error.name());
        this.error = error;
    }

    public STException(STExceptionCode error, Throwable cause) {
        super(error.name(), cause);
        this.error = error;
    }

    public STExceptionCode getError() {
        return error;
    }
}
