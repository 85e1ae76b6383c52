/*
 * Assembles a "GENERAL" draw command for a named layer through a fluent Builder, which gathers
 * drawing elements (pictures, QR codes, color blocks, text, custom info and animators) into named
 * sections or, after setList, into list items. Work is staged: a text element waits in mCurText
 * and a section in mCurrentSection until the next element, section, item or build() flushes it
 * into its parent, so call order decides grouping. build() closes whatever is still open, checks
 * that layer and opt are set, stamps an id from a counter shared across the process and returns
 * the command holding the GeneralDrawRequest.
 */
package com.pelmezo.ktv.tvinterface.entity.command;

import android.graphics.Rect;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.pelmezo.android.stb.tvutil.image.ImageDisplayInfo;
import com.pelmezo.android.stb.tvutil.log.BaseLogger;
import com.pelmezo.ktv.tvinterface.entity.draw.AnimationInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.AnimatorBase;
import com.pelmezo.ktv.tvinterface.entity.draw.BoundedInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ColorInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawCommonInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.DrawListInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ListViewInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.ListViewItemInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.PictureInfo;
import com.pelmezo.ktv.tvinterface.entity.draw.QRCodeSource;
import com.pelmezo.ktv.tvinterface.entity.draw.StoreSource;
import com.pelmezo.ktv.tvinterface.entity.draw.TextInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class GeneralDrawCommand extends BaseCommandInfo {
    /**
     * Payload of the command; the Builder creates and fills it, and build() returns the command
     * that holds this same instance.
     */
    public GeneralDrawRequest request;

    /**
     * Section name used by defaultSection(), which preAddNewElement() falls back to when an
     * element is added before any section was opened.
     */
    public static final String DEFAULT_SECTION_NAME = "DEFAULT";

    /**
     * Marker for opt(); it declares no members and, with SOURCE retention, is not kept in class
     * files, so nothing restricts opt to the Operations strings at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface OperationsDef {
    }

    /**
     * String values for GeneralDrawRequest.opt; build() rejects a null opt but does not check that
     * it is one of these.
     */
    public static final class Operations {
        /**
         * 显示：整个布局根据layer名称显示
         */
        public static final String SHOW = "show";
        /**
         * 隐藏：整个布局根据layer名称隐藏(注意： 只能隐藏显示的布局，不能隐藏 section 单独显示/隐藏 )
         */
        public static final String HIDE = "hide";
        /**
         * 暂停播放：暂停布局中需要播放的元素
         */
        public static final String PAUSE = "pause";
        /**
         * 恢复播放：恢复暂停动画
         */
        public static final String RESUME = "resume";
        /**
         * 缩放
         */
        public static final String SCALE = "scale";
        /**
         * 列表添加
         */
        public static final String LIST_ADD = "list_add";
        /**
         * 列表移出
         */
        public static final String LIST_REMOVE = "list_remove";
    }

    public static Builder builder(@NonNull String layer) {
        if (layer == null) {
            throw new NullPointerException("layer must be given");
        }
        return new Builder().layer(layer);
    }

    /**
     * Jackson skips unknown properties when reading this. When built by Builder, sections and
     * listView are both non-null, but isList decides which one carries the content.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class GeneralDrawRequest {
        public String opt;
        @Nullable
        public String layer;  //可以是composition的名字,也可以是layers的名字
        public int offsetX;
        public int offsetY;
        /**
         * Stays 0 unless setScale() is called; nothing ties it to the SCALE operation.
         */
        public float scale;
        /**
         * Null until build() assigns the next value of the shared counter.
         */
        public Long id;
        /**
         * Set by setList(); true means the content is in listView and sections stays empty.
         */
        public boolean isList;
        public List<DrawListInfo> sections;
        public ListViewInfo listView;

        public GeneralDrawRequest() {
        }

        @Override
        public String toString() {
            return "GeneralDrawRequest{" +
                    "opt='" + opt + '\'' +
                    ", layer='" + layer + '\'' +
                    ", offsetX=" + offsetX +
                    ", offsetY=" + offsetY +
                    ", scale=" + scale +
                    ", id=" + id +
                    ", isList=" + isList +
                    ", sections=" + sections +
                    ", listView=" + listView +
                    '}';
        }
    }

    /**
     * Single-use and stateful: its fields point into the request, so changing sections or listView
     * here changes the request directly.
     */
    public static class Builder {

        /**
         * Shared by every Builder; incrementAndGet() in build() yields 1, 2, 3 and so on, and
         * never repeats a value across threads.
         */
        public static AtomicLong id;

        static {
            id = new AtomicLong(0);
        }

        //region 该builder使用的参数
        public final GeneralDrawCommand command;
        public final GeneralDrawRequest request;
        /**
         * Same list object as request.sections, so sections closed in normal mode land directly in
         * the request.
         */
        public final List<DrawListInfo> sections;
        /**
         * Section still being built; it is not in sections until closeSectionBuild() runs from
         * newSection, newListItemSection, a new list item or build().
         */
        public DrawListInfo mCurrentSection;
        public ListViewInfo listView;
        /**
         * Mirrors request.isList and switches newSection and closeSectionBuild to list-item
         * behavior.
         */
        public boolean isList;
        //endregion

        private Builder() {
            command = new GeneralDrawCommand();
            // Marks this command as the general draw type in the command field it inherits.
            command.command = "GENERAL";
            request = new GeneralDrawRequest();
            command.request = request;
            // The chained assignment makes the builder's list and the request's list one object;
            // listView is shared the same way below.
            sections = request.sections = new ArrayList<>();
            listView = request.listView = new ListViewInfo();
            isList = false;
        }

        /**
         * 普通模式新建一个DrawInfo实体，new分组名，创建完毕后其内新添加的Item都将被打包到新建立的分组中
         *
         * @param name 一组的分组名，一组配置项将被打包到同一分组中
         */
        public Builder newSection(@NonNull String name) {
            // In list mode the name is ignored and not null-checked, and the new section is always
            // called item.
            if (isList) {
                return newListItemSection();
            }
            if (name == null) {
                throw new NullPointerException("name must not be null");
            }
            // Duplicates are checked against both the open section and the closed ones, so calling
            // defaultSection() twice throws.
            if (checkSectionExistence(name)) {
                throw new IllegalStateException("section with name " + name + " has already existed or is being built");
            }
            // Closing first flushes pending text into the old section and stores it before
            // mCurrentSection is replaced.
            closeSectionBuild();
            mCurrentSection = new DrawListInfo();
            mCurrentSection.name = name;
            mCurrentSection.list = new ArrayList<>();
            return this;
        }

        public Builder defaultSection() {
            return newSection(DEFAULT_SECTION_NAME);
        }

        /**
         * 切换为列表模式，并设置列表的名称、方向、项间距、参考点、动画及范围
         *
         * @param name 列表名
         * @param offsets 范围（left, top, width, height）
         * @return builder
         */
        public Builder setList(@NonNull String name,
                               String orientation,
                               int itemSpace,
                               String gravity,
                               AnimationInfo animation,
                               Rect offsets) {
            listView.name = name;//listView名字
            listView.orientation = orientation;//方向
            listView.itemSpace = itemSpace;//间间隙
            listView.gravity = gravity;//listView参考点
            listView.animation = animation;
            // Replaces any earlier item list, so calling setList again drops items already closed
            // into the list view.
            listView.items = new ArrayList<>();
            // Width and height come from right minus left and bottom minus top: Rect(10, 20, 110,
            // 70) gives x=10, y=20, w=100, h=50. A null offsets throws NullPointerException here.
            listView.x = offsets.left;
            listView.y = offsets.top;
            listView.w = offsets.width();
            listView.h = offsets.height();
            request.isList = true;
            // An open section is not closed here, so it is later closed under list rules: attached
            // to the current item, or dropped if there is none.
            isList = true;
            return this;
        }

        /**
         * No duplicate check is made. When closed, the section becomes mCurrentItem's content, or
         * is discarded if no item was started, so newListItem should come first.
         */
        public Builder newListItemSection() {
            closeSectionBuild();
            mCurrentSection = new DrawListInfo();
            mCurrentSection.name = "item";
            mCurrentSection.list = new ArrayList<>();
            return this;
        }

        /**
         * Positions the item with the same Rect conversion as setList; elements added after this
         * open an item section on their own through preAddNewElement.
         */
        public Builder newListItem(String id, Rect rect) {
            newListItem(id);
            mCurrentItem.x = rect.left;
            mCurrentItem.y = rect.top;
            mCurrentItem.w = rect.width();
            mCurrentItem.h = rect.height();
            return this;
        }

        private boolean checkSectionExistence(@NonNull String name) {
            // A null name counts as absent; newSection rejects null before it gets here.
            if (name == null) return false;
            if (mCurrentSection != null && name.equals(mCurrentSection.name)) return true;
            for (DrawListInfo info : sections) {
                if (name.equals(info.name)) return true;
            }
            return false;
        }

        private void closeItemBuild() {
            // Order matters: the open section is attached to the current item before that item is
            // appended, so the item goes into the list with its content.
            closeSectionBuild();
            if (mCurrentItem != null) {
                listView.items.add(mCurrentItem);
            }
        }

        private void closeSectionBuild() {
            if (mCurrentSection != null) {
                // Pending text must join this section before the section is stored.
                closeOngoingElementBuild();
                // Normal mode stores the section in sections; list mode makes it the current
                // item's content, and with no current item the section is discarded.
                if (!isList) {
                    sections.add(mCurrentSection);
                } else {
                    if (mCurrentItem != null) {
                        mCurrentItem.itemContent = mCurrentSection;
                    }
                }
                mCurrentSection = null;
            }
        }

        /**
         * 一个section中的元素包含基本元素（颜色，图片，文字）以及动画元素。
         * 这里会关闭上一个构建中的基本元素（如文字元素），但是不会关闭一个动画元素的构建。
         */
        private void closeOngoingElementBuild() {
            closeTextBuild();
        }

        //region 普通接口
        public Builder setScale(float scale) {
            request.scale = scale;
            return this;
        }

        public Builder layer(@NonNull String layer) {
            this.request.layer = layer;
            return this;
        }

        /**
         * Any string is accepted here; only a missing value is caught, later, by build().
         */
        public Builder opt(@OperationsDef String opt) {
            this.request.opt = opt;
            return this;
        }

        public Builder show() {
            return opt(Operations.SHOW);
        }

        public Builder scale() {
            return opt(Operations.SCALE);
        }

        public Builder hide() {
            return opt(Operations.HIDE);
        }

        public Builder listRemove() {
            return opt(Operations.LIST_REMOVE);
        }

        public Builder listAdd() {
            return opt(Operations.LIST_ADD);
        }

        public Builder addAnimator(AnimatorBase animatorBase) {
            // Unlike the element adders, this neither opens a default section nor flushes pending
            // text, because animators go to their own list rather than the element list.
            if (mCurrentSection == null) {
                throw new IllegalStateException("section is null! please create a section.");
            }
            if (mCurrentSection.animators == null) {
                mCurrentSection.animators = new ArrayList<>();
            }
            mCurrentSection.animators.add(animatorBase);
            return this;
        }

        /**
         * @param cmdList 普通分组元素
         * @return builder
         */
        public Builder addCommonInfo(DrawCommonInfo cmdList) {
            // Null returns early, before any section is opened or text flushed.
            if (cmdList == null) {
                return this;
            }
            preAddNewElement();
            mCurrentSection.list.add(cmdList);
            return this;
        }

        private void preAddNewElement() {
            // With no open section, defaultSection() opens DEFAULT, or an item section in list
            // mode; in normal mode it throws if DEFAULT was already stored, for example when
            // adding after build().
            if (mCurrentSection == null) {
                BaseLogger.warn("no section was explicitly created, use the default one");
                defaultSection();
            } else {
                // Otherwise pending text is flushed so elements reach the list in call order.
                closeOngoingElementBuild();
            }
        }

        /**
         * @param mediaPath 图片路径
         * @param pictureMaskPath 遮罩图片路径
         * @param repeatCount 重复的个数
         * @param hideOnEnd 播放结束后是否隐藏
         * @param useCallback 是否使用回调
         * @param scaleType 缩放条件
         * @param picGravity Gravity位置
         * @param roundRectRadiusRx 圆角弧度
         * @param roundRectRadiusRY 圆角弧度
         * @param x x坐标
         * @param y y坐标
         * @param w 宽度
         * @param h 高度
         */
        public Builder addPictureRoundRect(int x, int y, int w, int h, String mediaPath, String pictureMaskPath, int repeatCount, boolean hideOnEnd, boolean useCallback, int scaleType, int[] picGravity,
                                           float roundRectRadiusRx, float roundRectRadiusRY) {
            // A null path is logged and ignored instead of thrown. Validation runs before
            // preAddNewElement, so a rejected picture changes nothing in the builder.
            if (mediaPath == null) {
                BaseLogger.error("path is null");
                return this;
            }
            if (!checkScaleTypeAndGravity(scaleType, picGravity)) {
                return this;
            }
            preAddNewElement();
            PictureInfo picture = new PictureInfo();
            picture.x = x;
            picture.y = y;
            picture.w = w;
            picture.h = h;
            picture.repeatCount = repeatCount;
            picture.hideOnEnd = hideOnEnd;
            picture.useCallback = useCallback;
            picture.scaleType = scaleType;
            picture.picGravity = picGravity;
            picture.path = new StoreSource(mediaPath);
            picture.roundRectRx = roundRectRadiusRx;
            picture.roundRectRy = roundRectRadiusRY;
            // The mask is optional; without a path, picture.mask is not set.
            if (pictureMaskPath != null) {
                picture.mask = new StoreSource(pictureMaskPath);
            }
            mCurrentSection.list.add(picture);
            return this;
        }

        public Builder addPicture(int x, int y, int w, int h, String mediaPath) {
            return addPicture(x, y, w, h, mediaPath, null);
        }

        public Builder addPicture(int x, int y, int w, int h, String mediaPath, String pictureMaskPath) {
            // FIT_XY with null gravity passes checkScaleTypeAndGravity, because gravity is only
            // checked for the other scale types.
            return addPicture(x, y, w, h, mediaPath, pictureMaskPath, 0, false, false, ImageDisplayInfo.FIT_XY, null);
        }

        public Builder addPicture(int x, int y, int w, int h, String mediaPath, int scaleType, int[] picGravity) {
            return addPicture(x, y, w, h, mediaPath, null, 0, false, false, scaleType, picGravity);
        }

        /**
         * The int radii widen to float; this overload differs from the scaleType one only in
         * taking an int rather than an int[] as its last parameter.
         */
        public Builder addPicture(int x, int y, int w, int h, String mediaPath, int roundRectRadiusRx, int roundRectRadiusRY) {
            return addPictureRoundRect(x, y, w, h, mediaPath, null, 0, false, false, ImageDisplayInfo.FIT_XY, null,
                    roundRectRadiusRx, roundRectRadiusRY);
        }

        public Builder addPicture(int x, int y, int w, int h, String mediaPath, String pictureMaskPath, int repeatCount, boolean hideOnEnd, boolean useCallback, int scaleType, int[] picGravity) {
            // The non-rounded overloads end here with both radii 0, so every picture goes through
            // the same validation.
            return addPictureRoundRect(x, y, w, h, mediaPath, pictureMaskPath, repeatCount, hideOnEnd, useCallback, scaleType, picGravity, 0, 0);
        }

        public Builder addAnimatePicture(int x, int y, int w, int h, String path, int repeatCount, boolean hideOnEnd, boolean useCallback) {
            // Uses FIT_XY with no mask or gravity; only the repeat, hide-on-end and callback flags
            // differ from addPicture.
            return addPicture(x, y, w, h, path, null, repeatCount, hideOnEnd, useCallback, ImageDisplayInfo.FIT_XY, null);
        }

        /**
         * @param x x坐标
         * @param y y坐标
         * @param w QRCode的宽度
         * @param padding QRCode边框size
         * @param content 二维码内容
         */
        public Builder addQrCode(int x, int y, int w, int padding, String content) {
            // No validation here: content and padding are passed through as given.
            preAddNewElement();

            PictureInfo picture = new PictureInfo();
            picture.x = x;
            picture.y = y;
            picture.w = w;
            picture.h = w; // w == h
            QRCodeSource source = new QRCodeSource();
            source.content = content;
            // The generated source size equals the on-screen width.
            source.size = w;
            source.padding = padding;
            picture.path = source;

            mCurrentSection.list.add(picture);
            return this;
        }

        private boolean checkScaleTypeAndGravity(int scaleType, int[] picGravity) {
            // FIT_XY accepts any gravity. FIT_LONG, FIT_SHORT and KEEP_SRC need a two-element
            // array whose entries are each Gravity.START, CENTER or END: KEEP_SRC with {CENTER,
            // END} passes and {CENTER} fails on length. Any other scale type fails. Every failure
            // is logged at info level and returns false.
            if (scaleType == ImageDisplayInfo.FIT_XY ||
                    scaleType == ImageDisplayInfo.FIT_LONG ||
                    scaleType == ImageDisplayInfo.FIT_SHORT ||
                    scaleType == ImageDisplayInfo.KEEP_SRC
            ) {
                if (scaleType != ImageDisplayInfo.FIT_XY) {
                    if (picGravity == null || picGravity.length != 2) {
                        BaseLogger.info("while set scaleType with ImageDisplayInfo.FIT_LONG or ImageDisplayInfo.FIT_SHORT,picGravity must be a int array with 2 members!");
                        return false;
                    } else if (picGravity[0] == Gravity.START || picGravity[0] == Gravity.CENTER || picGravity[0] == Gravity.END) {
                        // Both entries are valid, so control falls through to return true.
                        if (picGravity[1] == Gravity.START || picGravity[1] == Gravity.CENTER || picGravity[1] == Gravity.END) {

                        } else {
                            BaseLogger.info("picGravity member must be one of the Gravity.START,Gravity.CENTER,Gravity.END");
                            return false;
                        }
                    } else {
                        BaseLogger.info("picGravity member must be one of the Gravity.START,Gravity.CENTER,Gravity.END");
                        return false;
                    }
                }
            } else {
                BaseLogger.info("unsupport scaleType ,scaleType is " + scaleType);
                return false;
            }
            return true;
        }

        public Builder addColor(int x, int y, int w, int h, int color) {
            // The color is used as given; unlike textBgColor, a value of 0 is not skipped.
            preAddNewElement();
            ColorInfo bg = new ColorInfo(color);
            bg.x = x;
            bg.y = y;
            bg.w = w;
            bg.h = h;
            mCurrentSection.list.add(bg);
            return this;
        }
        //endregion

        //region 文字构建
        public TextInfo mCurText;

        /**
         * Adds the pending text to the open section; preAddNewElement opened one before newText
         * set mCurText.
         */
        private void closeTextBuild() {
            if (mCurText == null) {
                return;
            }
            mCurrentSection.list.add(mCurText);
            mCurText = null;
        }

        /**
         * The text stays pending, so the text setters can still change it until another element,
         * section, item or build() closes it.
         */
        public Builder newText(String text) {
            preAddNewElement();
            mCurText = new TextInfo();
            mCurText.text = text;
            return this;
        }

        /**
         * Every text setter throws IllegalStateException when no text is pending, including after
         * it was flushed by adding another element.
         */
        public Builder textCenter(boolean centerH, boolean centerV) {
            if (mCurText == null) {
                throw new IllegalStateException("no text is building, call newText first");
            }
            mCurText.centerH = centerH;
            mCurText.centerV = centerV;
            return this;
        }

        public Builder textPadding(int paddingL, int paddingT, int paddingR, int paddingB) {
            if (mCurText == null) {
                throw new IllegalStateException("no text is building, call newText first");
            }
            mCurText.paddingL = paddingL;
            mCurText.paddingT = paddingT;
            mCurText.paddingR = paddingR;
            mCurText.paddingB = paddingB;

            return this;
        }

        /**
         * 对文字的四个方向都设为相同的padding的简便函数
         */
        public Builder textPaddings(int padding) {
            if (mCurText == null) {
                throw new IllegalStateException("no text is building, call newText first");
            }
            // The chained assignment gives all four sides the same padding.
            mCurText.paddingL = mCurText.paddingR = mCurText.paddingT = mCurText.paddingB = padding;
            return this;
        }

        public Builder textFontPath(String fontPath) {
            if (mCurText == null) {
                throw new IllegalStateException("no text is building, call newText first");
            }
            mCurText.fontPath = fontPath;
            return this;
        }

        /**
         * 文字大小
         */
        public Builder textSize(int size) {
            if (mCurText == null) {
                throw new IllegalStateException("no text is building, call newText first");
            }
            mCurText.size = size;
            return this;
        }

        /**
         * 所有文字都应该有颜色
         */
        public Builder textColor(int color) {
            if (mCurText == null) {
                throw new IllegalStateException("no text is building, call newText first");
            }
            mCurText.color = color;
            return this;
        }

        public Builder textMaxLines(int maxLines) {
            if (mCurText == null) {
                throw new IllegalStateException("no text is building, call newText first");
            }
            // Zero and negative values are rejected, so the smallest accepted value is 1.
            if (maxLines <= 0) {
                throw new IllegalArgumentException("maxLines ranges from 1");
            }
            mCurText.maxLines = maxLines;
            return this;
        }

        /**
         * 一般文字底图也是图
         */
        public Builder textBgImage(String path) {
            if (mCurText == null) {
                throw new IllegalStateException("no text is building, call newText first");
            }
            // A null path is logged and leaves any earlier background in place.
            if (path == null) {
                BaseLogger.error("path is null");
                return this;
            }
            // Only the path is set on this background picture; its position and size are not set
            // here.
            mCurText.bg = new PictureInfo();
            ((PictureInfo) mCurText.bg).path = new StoreSource(path);
            return this;
        }

        public Builder textBgColor(int color) {
            if (mCurText == null) {
                throw new IllegalStateException("no text is building, call newText first");
            }
            // 0 means no background: the call returns without replacing one set earlier.
            if (color == 0) {
                return this;
            }
            mCurText.bg = new ColorInfo(color);
            return this;
        }

        public Builder textBg(BoundedInfo bg) {
            if (mCurText == null) {
                throw new IllegalStateException("no text is building, call newText first");
            }
            // Null is ignored and keeps any earlier background.
            if (bg == null) {
                return this;
            }
            // Each background call replaces the previous one, so the last call wins.
            mCurText.bg = bg;
            return this;
        }


        /**
         * 文本框有大小后，这些参数才有用。后台会检测这组参数，但是为了简单起见，也可以围绕着这个框来布局
         */
        public Builder textBound(int x, int y, int w, int h) {
            if (mCurText == null) {
                throw new IllegalStateException("no text is building, call newText first");
            }

            mCurText.x = x;
            mCurText.y = y;
            mCurText.w = w;
            mCurText.h = h;
            return this;
        }

        // endregion

        /**
         * 文字元素、图片元素、颜色块、形状图、二维码信息等基本元素记得add到section中，否则不会产生效果
         *
         * @param x     左上角 x 坐标
         * @param y     左上角 y 坐标
         * @param w   文本区域的宽度
         * @param h   文本区域的高度
         * @param size 文字大小
         */
        public Builder addText(int x, int y, int w, int h, int size,
                               int textColor,//文字颜色
                               int bgColor,//背景颜色，为0时不设置
                               boolean centerH,//水平居中
                               boolean centerV,//垂直居中
                               String content //显示内容
        ) {
            // newText comes first so the setters have a pending text; the text stays pending and
            // is not closed here.
            return newText(content)
                    .textSize(size)
                    .textBound(x,y,w,h)
                    .textColor(textColor)
                    .textBgColor(bgColor)
                    .textCenter(centerH,centerV);
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "command=" + command +
                    ", request=" + request +
                    ", sections=" + sections +
                    ", mCurrentSection=" + mCurrentSection +
                    ", listView=" + listView +
                    ", isList=" + isList +
                    ", mCurrentItem=" + mCurrentItem +
                    ", mCurText=" + mCurText +
                    '}';
        }

        public GeneralDrawCommand build() {
            // List mode closes the last section and item. Normal mode first opens an empty DEFAULT
            // section if nothing was built, so the request carries at least one section.
            if (isList) {
                closeItemBuild();
            } else {
                if (mCurrentSection == null && request.sections.size() == 0) {
                    defaultSection();
                }
                closeSectionBuild();
            }
            // Layer and opt are checked only after pending content is closed, so a failing build
            // has still moved that content into the request.
            if (request.layer == null) {
                throw new IllegalStateException("layer not assigned");
            }
            if (request.opt == null) {
                throw new IllegalStateException("opt not assigned");
            }
            // The id is taken only after both checks pass, so a failed build does not use up an
            // id.
            request.id = id.incrementAndGet();
            // The builder keeps its references, so later builder calls still change the returned
            // command.
            return command;
        }

        /**
         * List item being built; it is appended to listView.items only when the next item starts
         * or build() runs.
         */
        public ListViewItemInfo mCurrentItem = null;

        private void newListItem(String id) {
            // Items exist only in list mode, so setList must be called first.
            if (!isList) {
                throw new IllegalStateException("must be listview, please call setList method!");
            }
            // Closes the previous item and its section before mCurrentItem is replaced.
            closeItemBuild();
            mCurrentItem = new ListViewItemInfo();
            mCurrentItem.id = id;
        }

    }
}
