package com.bratator.zkongesl.model;

/**
 * Envelope of every server reply: code and success describe the outcome, message is the server's
 * text, and data carries the payload typed by T. Gson leaves data null when the reply has no
 * payload, and a raw BaseRspModel reads it as a plain Object.
 */
public class BaseRspModel<T> {

    /**
     * Both are primitives, so a reply without them reads as 0 and false, and counts as failed.
     */
    private int code;
    private boolean success;
    private String message;
    /**
     * This can be null even when success is true, so check it before use.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
