/*
 * Enumerates three intent kinds, BIRTHDAY, WEDDING and UNKNOWN, carrying no extra data.
 */
package com.pelmezo.biz_search.intent;

public enum IntentType {
    BIRTHDAY,
    WEDDING,
    UNKNOWN
}
