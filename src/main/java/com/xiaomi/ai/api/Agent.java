/*
 * Defines the payload classes of the Agent namespace and the target enum that Forward uses. Each
 * payload is a mutable bean with public fields, chaining setters and two constructors, a
 * no-argument one and one that sets all fields. Its @NamespaceName annotation pairs it with the
 * key under which the name mapping registers it.
 */
package com.xiaomi.ai.api;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;
import com.xiaomi.ai.api.common.Instruction;
import com.xiaomi.ai.api.common.InstructionPayload;
import com.xiaomi.ai.api.common.NamespaceName;
import com.xiaomi.ai.api.common.Required;

import com.fasterxml.jackson.databind.node.ObjectNode;

public class Agent {

    @NamespaceName(name = "Answer", namespace = "Agent")
    public static class Answer implements InstructionPayload {
        public Answer() {
        }

        public Answer(ObjectNode answer) {
            this.answer = answer;
        }

        @Required
        public ObjectNode answer;

        @Required
        public ObjectNode getAnswer() {
            return answer;
        }

        @Required
        public Answer setAnswer(ObjectNode answer) {
            this.answer = answer;
            return this;
        }
    }

    /**
     * Wraps a whole instruction together with a target. The wrapped instruction is typed on
     * InstructionPayload rather than on one payload class.
     */
    @NamespaceName(name = "Forward", namespace = "Agent")
    public static class Forward implements InstructionPayload {
        @Required
        public TargetDef getTarget() {
            return this.target;
        }

        @Required
        public Forward setTarget(TargetDef target) {
            this.target = target;
            return this;
        }

        @Required
        public Instruction<InstructionPayload> getForward() {
            return this.forward;
        }

        @Required
        public Forward setForward(Instruction<InstructionPayload> forward) {
            this.forward = forward;
            return this;
        }

        public Forward() {
        }

        /**
         * The arguments come in the order forward then target.
         */
        public Forward(Instruction<InstructionPayload> forward, TargetDef target) {
            this.forward = forward;
            this.target = target;
        }

        @Required
        public Instruction<InstructionPayload> forward;
        @Required
        public TargetDef target;
    }

    @NamespaceName(name = "Query", namespace = "Agent")
    public static class Query implements InstructionPayload {
        public Query() {
        }

        public Query(String query) {
            this.query = query;
        }

        @Required
        public String query;

        @Required
        public String getQuery() {
            return this.query;
        }

        @Required
        public Query setQuery(String query) {
            this.query = query;
            return this;
        }
    }

    public enum TargetDef {
        /**
         * When Jackson's READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE feature is enabled, an
         * unrecognized target string deserializes to this constant instead of failing.
         */
        @JsonEnumDefaultValue
        UNKNOWN(-1),
        TV(0),
        REMOTE_CONTROLLER(1);
        
        public int id;
        
        private TargetDef(int value) {
            this.id = value;
        }

        public int getId() {
            return this.id;
        }
    }
}
