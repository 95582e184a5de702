package com.elvitro.adslib;

/**
 * An error of the ad library: a code (an HTTP status, or a local code such as MosNet's 900, 901
 * and 910) and a message.
 */
public class MosError {
    private int errorCode;
    private String errorMsg;

    /**
     * Carries no cause. For a parse failure, the code is 920 and the message holds the JSON
     * exception's text.
     */
    public MosError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
