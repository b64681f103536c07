/*
 * Defines RetBean, a hand-filled announcement with title, content and time strings; it has no JSON
 * annotations, so Gson would map its fields by their Java names.
 */
package com.teldevia.NanYangLogistics.entity;

/**
 * 系统公告（示例数据）
 */
public class SystemAnnounBean {

    public static class RetBean {
        private String title;
        private String content;
        private String time;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
