/*
 * Holds the server environment, fixed to Release, and a shared mutable status code starting at -1.
 */
package com.calmefen.www.app.constants;

public class Constants {
    //release为线上环境，test为测试环境
    public static final ServerEnvironment environment = ServerEnvironment.Release;
    public static int statusCode = -1;

    public static enum ServerEnvironment {
        Release,//线上环境
        Test //测试环境
    }
}
