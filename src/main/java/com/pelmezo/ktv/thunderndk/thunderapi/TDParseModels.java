/*
 * Declares an empty class with no members.
 */
package com.pelmezo.ktv.thunderndk.thunderapi;

public class   TDParseModels {
}
