package cn.com.mobile.networklib.network;

/**
 * Envelope of every backend answer: {"code":200,"msg":"ok","data":...}. 200 means success.
 */
public class XResponse<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
