package com.brareno.mvvm.http;

/**
 * The envelope of every API answer: a status code, a message for the user and the payload.
 * Status "1" means the request succeeded; any other code carries the reason in message.
 */
public class BaseResponse<T> {
    private String statusCode;
    private String message;
    private T data;

    public String getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return "1".equals(statusCode);
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "statusCode='" + statusCode + '\'' +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }
}
