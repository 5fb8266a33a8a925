/*
 * Unchecked exception that carries a server error code and message in its own public fields.
 */
package com.calmefen.www.app.api;

public class ApiException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public String code;
	public String msg;

	public ApiException(String code, String msg) {
		this.code = code;
		this.msg = msg;
	}
}
