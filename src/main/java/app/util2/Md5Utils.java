package app.util2;

import app.emoji.Md5Util;

/** The MD5 helper under the name {@code Md5Utils}; all work is in {@link Md5Util}. */
public class Md5Utils extends Md5Util {
}
