/*
 * Models a home-screen card read from JSON: ui holds its look (style, title, images, video,
 * layout, app list, QR code) and target holds where a click leads. The nested types mirror the
 * JSON object tree. @JSONField renames keys for fastjson (_ui, text_position, textStyle), and
 * @JsonIgnore hides one flag from Jackson. Accessors only pass values through. The two derived
 * values are Target.getGoJumpType, which maps the int jumpType to a JumpType, and
 * Title.getTypeface, which maps the text_style string to an Android Typeface.
 */
package com.pelmezo.lib_common.main;

import android.graphics.Typeface;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.pelmezo.lib_common.INonObscured;

import app.util2.StringUtils;

import java.util.List;

/**
 * 主卡片
 */
public class Card implements INonObscured {

    /**
     * fastjson reads and writes this field under the JSON key _ui rather than ui; renaming the
     * field alone would not change the key.
     */
    @JSONField(name = "_ui")
    public UI ui;
    public Target target;
    public String name;
    /**
     * Any nested object that the data does not set stays null, and position stays 0.
     */
    public int position;

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public Target getTarget() {
        return target;
    }

    public UI getUi() {
        return ui;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public void setUi(UI ui) {
        this.ui = ui;
    }

    /**
     * Prints ui, target and name through their own toString; position is left out.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Card{");
        sb.append("ui=").append(ui);
        sb.append(", target=").append(target);
        sb.append(", name='").append(name).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Click destination of a card: path and moduleId identify what to open, and jumpType is the
     * raw int code that getGoJumpType turns into a JumpType.
     */
    public static class Target implements INonObscured {
        public String path;
        public String moduleId;
        public int jumpType;

        // 是否为动态点歌台
        @JsonIgnore
        public boolean isDynamicSong;

        // 是否支持自定义歌曲
        public boolean isSupportCustomSong;

        // 自定义台
        public boolean isCustomSong;

        /**
         * Compares the int code with each constant's jumpType field: 0 gives FRAGMENT, 1 gives POP
         * and 2 gives APK. Any other value, such as 5 or -1, falls back to FRAGMENT, so callers
         * never get null and can switch over the result without a default case for unknown codes.
         */
        public JumpType getGoJumpType() {
            int type = getJumpType();
            if (type == JumpType.FRAGMENT.jumpType) {
                return JumpType.FRAGMENT;
            } else if (type == JumpType.POP.jumpType) {
                return JumpType.POP;
            } else if (type == JumpType.APK.jumpType) {
                return JumpType.APK;
            }
            return JumpType.FRAGMENT;
        }

        /**
         * Returns the raw stored code unchecked; use getGoJumpType when a valid JumpType is
         * needed.
         */
        public int getJumpType() {
            return jumpType;
        }

        public String getModuleId() {
            return moduleId;
        }

        public String getPath() {
            return path;
        }

        public boolean isCustomSong() {
            return isCustomSong;
        }

        public boolean isDynamicSong() {
            return isDynamicSong;
        }

        public boolean isSupportCustomSong() {
            return isSupportCustomSong;
        }

        public void setCustomSong(boolean customSong) {
            isCustomSong = customSong;
        }

        public void setDynamicSong(boolean dynamicSong) {
            isDynamicSong = dynamicSong;
        }

        public void setJumpType(int jumpType) {
            this.jumpType = jumpType;
        }

        public void setModuleId(String moduleId) {
            this.moduleId = moduleId;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSupportCustomSong(boolean supportCustomSong) {
            isSupportCustomSong = supportCustomSong;
        }

        /**
         * Prints path, moduleId and the raw jumpType; the three song flags are left out.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("Target{");
            sb.append("path='").append(path).append('\'');
            sb.append(", moduleId='").append(moduleId).append('\'');
            sb.append(", jumpType=").append(jumpType);
            sb.append('}');
            return sb.toString();
        }
    }

    /**
     * Visual description of a card. Nothing here sets defaults, so each nested part the JSON omits
     * is null, and style is 0.
     */
    public static class UI implements INonObscured {

        public int style;
        public Title title;
        public VideoBean video;
        public ImageGroup images;
        public Layout layout;
        /**
         * The snake_case name matches the JSON key of the same name without an annotation.
         */
        public List<ThirdApp> app_list;
        public QrCode qrCode;

        public List<ThirdApp> getApp_list() {
            return app_list;
        }

        public ImageGroup getImages() {
            return images;
        }

        public Layout getLayout() {
            return layout;
        }

        public QrCode getQrCode() {
            return qrCode;
        }

        public int getStyle() {
            return style;
        }

        public Title getTitle() {
            return title;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setApp_list(List<ThirdApp> app_list) {
            this.app_list = app_list;
        }

        public void setImages(ImageGroup images) {
            this.images = images;
        }

        public void setLayout(Layout layout) {
            this.layout = layout;
        }

        public void setQrCode(QrCode qrCode) {
            this.qrCode = qrCode;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public void setTitle(Title title) {
            this.title = title;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        /**
         * Prints only images, style, title and qrCode; video, layout and app_list are left out.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("UI{");
            sb.append("images=").append(images);
            sb.append(", style=").append(style);
            sb.append(", title=").append(title);
            sb.append(", qrCode=").append(qrCode);
            sb.append('}');
            return sb.toString();
        }

        /**
         * Plain box given as width, height, left and right; each one the JSON omits stays 0.
         */
        public static class Layout implements INonObscured {
            public int width;
            public int height;
            public int left;
            public int right;

            public int getHeight() {
                return height;
            }

            public int getLeft() {
                return left;
            }

            public int getRight() {
                return right;
            }

            public int getWidth() {
                return width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setLeft(int left) {
                this.left = left;
            }

            public void setRight(int right) {
                this.right = right;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            @Override
            public String toString() {
                return "Layout{" + "width=" + width + ", height=" + height + ", left=" + left + ", right=" + right + '}';
            }
        }

        /**
         * QR code placement given by top and left, unlike Layout's left and right. With no
         * toString of its own, it shows in UI.toString as the default class name and hash.
         */
        public static class QrCode implements INonObscured {
            public int width;
            public int height;
            public int top;
            public int left;

            public int getHeight() {
                return height;
            }

            public int getLeft() {
                return left;
            }

            public int getTop() {
                return top;
            }

            public int getWidth() {
                return width;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public void setLeft(int left) {
                this.left = left;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }

        /**
         * Card title in two text forms (text and english) plus content, position, size and a style
         * name that getTypeface interprets.
         */
        public static class Title implements INonObscured {
            public String text;

            public String english;
            public String content;
            /**
             * fastjson maps the key text_position to this camelCase field; the next field is the
             * reverse, with the key textStyle mapped to text_style.
             */
            @JSONField(name = "text_position")
            public TextPosition textPosition;
            public int size;
            @JSONField(name = "textStyle")
            public String text_style;

            public String getContent() {
                return content;
            }

            public String getEnglish() {
                return english;
            }

            public int getSize() {
                return size;
            }

            public String getText() {
                return text;
            }

            public TextPosition getTextPosition() {
                return textPosition;
            }

            public String getText_style() {
                return text_style;
            }

            /**
             * Turns text_style into a Typeface. The string is upper-cased and matched against
             * TextStyle, so bold, Bold and BOLD all give the default bold typeface. A null or
             * empty text_style, or a name that is not a TextStyle such as underline (valueOf
             * throws, and the exception is printed), falls through to the default normal typeface.
             * No input makes this return null.
             */
            public Typeface getTypeface() {
                if (StringUtils.isNotEmpty(text_style)) {
                    try {
                        TextStyle style = Enum.valueOf(TextStyle.class, text_style.toUpperCase());
                        if (style == TextStyle.NORMAL) {
                            return Typeface.defaultFromStyle(Typeface.NORMAL);
                        } else if (style == TextStyle.ITALIC) {
                            //斜体
                            return Typeface.defaultFromStyle(Typeface.ITALIC);
                        } else if (style == TextStyle.BOLD) {
                            //加粗
                            return Typeface.defaultFromStyle(Typeface.BOLD);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return Typeface.defaultFromStyle(Typeface.NORMAL);
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setEnglish(String english) {
                this.english = english;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTextPosition(TextPosition textPosition) {
                this.textPosition = textPosition;
            }

            public void setText_style(String text_style) {
                this.text_style = text_style;
            }

            /**
             * Prints text, english and content; textPosition, size and text_style are left out.
             */
            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder("Title{");
                sb.append("text='").append(text).append('\'');
                sb.append("english='").append(english).append('\'');
                sb.append(", content='").append(content).append('\'');
                sb.append('}');
                return sb.toString();
            }

            /**
             * The names text_style may hold after upper-casing; getTypeface maps each one to the
             * Typeface style of the same name.
             */
            public enum TextStyle {
                NORMAL,
                ITALIC,
                BOLD;
            }


            /**
             * Offset of the title text given as left and top; both are 0 when the JSON omits them.
             */
            public static class TextPosition implements INonObscured {
                public int left;
                public int top;

                public int getLeft() {
                    return left;
                }

                public int getTop() {
                    return top;
                }

                public void setLeft(int left) {
                    this.left = left;
                }

                public void setTop(int top) {
                    this.top = top;
                }

                @Override
                public String toString() {
                    return "TextPosition{" + "left=" + left + ", top=" + top + '}';
                }
            }
        }

        /**
         * One entry of the card's app list: a display name and an app_bg string, both passed
         * through as stored.
         */
        public static class ThirdApp implements INonObscured {
            public String appName;
            public String app_bg;

            public String getAppName() {
                return appName;
            }

            public String getApp_bg() {
                return app_bg;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public void setApp_bg(String app_bg) {
                this.app_bg = app_bg;
            }

            @Override
            public String toString() {
                return "ThirdApp{" + "appName='" + appName + '\'' + ", app_bg='" + app_bg + '\'' + '}';
            }
        }

        /**
         * Holds the card's video path. UI.toString never prints it.
         */
        public static class VideoBean implements INonObscured {
            public String path;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }
        }

    }

}
