// Stands in for the voice SDK's marker type of instruction payloads (com.xiaomi.ai.api.common, not served by Maven).
package com.xiaomi.ai.api.common;

public interface InstructionPayload {
}
