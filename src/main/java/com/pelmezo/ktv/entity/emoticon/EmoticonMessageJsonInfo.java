/*
 * Carries an emoticon message as a command string plus a resource that holds an EmojiAudio and an
 * EmojiPicture. The fields are public and also have plain getters and setters, so callers can fill
 * it either way. No method checks or converts any value.
 */
package com.pelmezo.ktv.entity.emoticon;

import com.pelmezo.lib_common.INonObscured;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiAudio;
import com.pelmezo.lib_common.cypresscloud.entity.emoji.EmojiPicture;

import java.io.Serializable;

public class EmoticonMessageJsonInfo implements Serializable, INonObscured {

    public String command;
    public ResourceBean resource;

    public String getCommand() {
        return command;
    }

    public ResourceBean getResource() {
        return resource;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setResource(ResourceBean resource) {
        this.resource = resource;
    }

    /**
     * Static nested holder for the two media parts. Either part may be null, since nothing here
     * sets a default.
     */
    public static class ResourceBean implements INonObscured {
        public EmojiAudio audio;
        public EmojiPicture picture;

        public EmojiAudio getAudio() {
            return audio;
        }

        public EmojiPicture getPicture() {
            return picture;
        }

        public void setAudio(EmojiAudio audio) {
            this.audio = audio;
        }

        public void setPicture(EmojiPicture picture) {
            this.picture = picture;
        }
    }
}
