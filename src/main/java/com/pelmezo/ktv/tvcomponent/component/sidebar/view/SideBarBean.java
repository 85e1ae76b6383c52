/*
 * Models a sidebar response shaped for Jackson binding: an error code and message, an interval,
 * and a list of DataBean entries. Each DataBean holds a person's display fields and an EventBean,
 * which may carry an ImgBean of pictures. Unknown JSON properties are ignored at every level, so
 * extra server fields never fail the binding. @Keep stops code shrinking from removing or renaming
 * the class, which reflective binding relies on. DataBean and EventBean define value equality over
 * chosen fields, so entries can be compared or deduplicated; sex, isShowed and img take no part in
 * it.
 */
package com.pelmezo.ktv.tvcomponent.component.sidebar.view;

import androidx.annotation.Keep;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 侧边栏bean
 */

@JsonIgnoreProperties(ignoreUnknown = true)
@Keep
public class SideBarBean implements Serializable {

    public int errcode;
    public String errmsg;
    public int interval;
    /**
     * Stays null when the JSON has no data property, so callers of getData must check for null
     * before iterating.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getErrcode() {
        return errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getInterval() {
        return interval;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Not Serializable itself, unlike the outer class; each field can be bound directly, since it
     * is public, or through its accessor.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean {
        /**
         * Read and written through accessors but left out of equals, hashCode and toString.
         */
        public int sex;
        public String name;
        public EventBean event;
        public String head;
        public int is_vip;
        /**
         * A plain long with no unit enforced here; it is part of an entry's equality.
         */
        public long show_time;
        /**
         * Excluded from equals and hashCode, so flipping it never changes how an entry compares or
         * hashes. With Jackson's default naming, the public field binds the JSON key isShowed,
         * while isShowed() and setShowed bind the key showed.
         */
        public boolean isShowed;

        public EventBean getEvent() {
            return event;
        }

        public String getHead() {
            return head;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public String getName() {
            return name;
        }

        public int getSex() {
            return sex;
        }

        public void setEvent(EventBean event) {
            this.event = event;
        }

        public void setHead(String head) {
            this.head = head;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public long getShow_time() {
            return show_time;
        }

        public void setShow_time(long show_time) {
            this.show_time = show_time;
        }

        public boolean isShowed() {
            return isShowed;
        }

        public void setShowed(boolean showed) {
            isShowed = showed;
        }

        /**
         * Omits sex and isShowed, so two entries that print alike can still differ in those
         * fields.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "is_vip=" + is_vip +
                    ", head='" + head + '\'' +
                    ", event=" + event +
                    ", name='" + name + '\'' +
                    ", show_time=" + show_time +
                    '}';
        }

        @Override
        public int hashCode() {
            // Hashes exactly the five fields that equals compares, so equal entries always hash
            // equal. The event's own hash ignores img.
            return Objects.hash(is_vip, head, event, name, show_time);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;

            // An exact class check rather than instanceof, so a subclass instance is never equal
            // to a DataBean, and equality stays symmetric.
            if (obj == null || obj.getClass() != DataBean.class)
                return false;

            DataBean that = (DataBean) obj;
            // Cheap primitive checks run first; Objects.equals then treats two null references as
            // equal, so two entries with no head match.
            return is_vip == that.is_vip && show_time == that.show_time
                    && Objects.equals(head, that.head)
                    && Objects.equals(event, that.event)
                    && Objects.equals(name, that.name);
        }

        /**
         * count is kept as a String, so no numeric parsing or range check happens here.
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public static class EventBean {
            public String content;
            public String count;
            public String name;
            public int tp;
            public int layoutType;
            public String eventPic;
            public String city;
            public String ktvName;
            public String roomName;
            /**
             * Printed by toString but excluded from equals and hashCode, so two events that differ
             * only in pictures compare equal.
             */
            public ImgBean img;
            public long time;

            public String getCity() {
                return city;
            }

            public String getContent() {
                return content;
            }

            public String getCount() {
                return count;
            }

            public String getEventPic() {
                return eventPic;
            }

            public ImgBean getImg() {
                return img;
            }

            public String getKtvName() {
                return ktvName;
            }

            public int getLayoutType() {
                return layoutType;
            }

            public String getName() {
                return name;
            }

            public String getRoomName() {
                return roomName;
            }

            public long getTime() {
                return time;
            }

            public int getTp() {
                return tp;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setEventPic(String eventPic) {
                this.eventPic = eventPic;
            }

            public void setImg(ImgBean img) {
                this.img = img;
            }

            public void setKtvName(String ktvName) {
                this.ktvName = ktvName;
            }

            public void setLayoutType(int layoutType) {
                this.layoutType = layoutType;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRoomName(String roomName) {
                this.roomName = roomName;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setTp(int tp) {
                this.tp = tp;
            }

            @Override
            public String toString() {
                return "EventBean{" +
                        "content='" + content + '\'' +
                        ", count='" + count + '\'' +
                        ", name='" + name + '\'' +
                        ", tp=" + tp +
                        ", layoutType=" + layoutType +
                        ", eventPic='" + eventPic + '\'' +
                        ", city='" + city + '\'' +
                        ", ktvName='" + ktvName + '\'' +
                        ", roomName='" + roomName + '\'' +
                        ", img=" + img +
                        ", time=" + time +
                        '}';
            }

            @Override
            public int hashCode() {
                // Hashes the same ten fields that equals compares, with img left out, which keeps
                // hashCode consistent with equals.
                return Objects.hash(content, count, name, tp, layoutType, eventPic, city, ktvName, roomName, time);
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj)
                    return true;

                // The same exact class check as DataBean, so subclasses never compare equal to an
                // EventBean.
                if (obj == null || obj.getClass() != EventBean.class)
                    return false;

                EventBean that = (EventBean) obj;
                return tp == that.tp
                        && layoutType == that.layoutType
                        && time == that.time
                        && Objects.equals(content, that.content)
                        && Objects.equals(count, that.count)
                        && Objects.equals(name, that.name)
                        && Objects.equals(eventPic, that.eventPic)
                        && Objects.equals(city, that.city)
                        && Objects.equals(ktvName, that.ktvName)
                        && Objects.equals(roomName, that.roomName);
            }


            /**
             * Defines no equals or hashCode, so two ImgBean instances compare only by identity.
             */
            @JsonIgnoreProperties(ignoreUnknown = true)
            public static class ImgBean {

                public String bg;
                /**
                 * Stays 0 when the JSON omits it, as does zoneHeight.
                 */
                public int zoneWidth;
                /**
                 * May be null or empty when the JSON gives no pictures, and toString handles both
                 * cases.
                 */
                public List<String> pics;
                public int zoneHeight;

                public String getBg() {
                    return bg;
                }

                public List<String> getPics() {
                    return pics;
                }

                public int getZoneHeight() {
                    return zoneHeight;
                }

                public int getZoneWidth() {
                    return zoneWidth;
                }

                public void setBg(String bg) {
                    this.bg = bg;
                }

                public void setPics(List<String> pics) {
                    this.pics = pics;
                }

                public void setZoneHeight(int zoneHeight) {
                    this.zoneHeight = zoneHeight;
                }

                public void setZoneWidth(int zoneWidth) {
                    this.zoneWidth = zoneWidth;
                }

                @Override
                public String toString() {
                    // Prints only bg and the first picture, leaving out both zone sizes. For
                    // example, pics ["a","b"] prints pics=a, an empty list prints pics=pics size
                    // is 0, and null prints pics=null.
                    return "ImgBean{" +
                            "bg='" + bg + '\'' +
                            ", pics=" + (pics != null ? (pics.size() > 0 ? pics.get(0) : "pics size is 0") : null) +
                            '}';
                }
            }
        }
    }
}
