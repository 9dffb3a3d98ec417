/*
 * Runtime exception that carries an optional exception code next to its message. The two-string
 * constructor folds the code into the message as "code:message", while the three-argument
 * constructor passes only the message up and keeps the code in its field.
 */
package com.calvatro.exception;

public class DetectorBaseException extends RuntimeException {

	private static final long serialVersionUID = 232713259785530833L;

    private String exceptionCode;
    private String message;

	public DetectorBaseException() {
		super();
	}

	public DetectorBaseException(Throwable cause) {
		super(cause);
	}

	public DetectorBaseException(String message) {
		super(message);
	}


    /**
     *
     * @param exceptionCode 异常编号
     * @param message 异常描述
     */
	public DetectorBaseException(String exceptionCode, String message) {
		// With code E01 and message timeout, getMessage returns "E01:timeout".
		super(exceptionCode + ":" + message);
		this.exceptionCode = exceptionCode;
	}

	/**
	 *
	 * @param message   异常描述
	 * @param cause 异常信息
	 */
	public DetectorBaseException(String message, Throwable cause) {
		super(message, cause);
	}

    /**
     *
     * @param exceptionCode 异常编号
     * @param message 异常描述
     */
	public DetectorBaseException(String exceptionCode, String message, Throwable cause) {
		super(message, cause);
		this.exceptionCode = exceptionCode;
	}

    /**
     * Null unless a code-taking constructor or the setter supplied one.
     */
    public String getExceptionCode() {
        return exceptionCode;
    }

    public void setExceptionCode(String exceptionCode) {
        this.exceptionCode = exceptionCode;
    }
}
