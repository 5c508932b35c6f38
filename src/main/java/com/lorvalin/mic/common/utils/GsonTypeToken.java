/*
 * Empty subclass of Gson's TypeToken, declared with no type argument.
 */
package com.lorvalin.mic.common.utils;

import com.google.gson.reflect.TypeToken;

public final class GsonTypeToken extends TypeToken {
}
