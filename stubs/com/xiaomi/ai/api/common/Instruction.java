// Stands in for the voice SDK's instruction (com.xiaomi.ai.api.common, not served by Maven): a payload.
package com.xiaomi.ai.api.common;

public class Instruction<T extends InstructionPayload> {
    public T payload;
}
