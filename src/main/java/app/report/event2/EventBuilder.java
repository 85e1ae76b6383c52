package app.report.event2;

/**
 * 子弹：用户可见的构建器接口
 */
public interface EventBuilder {
    // 定义如何添加参数，返回自身以便链式调用
    ParamEventBuilder addParams(String... values);

    // 定义发射动作，无返回值
    void send();
}
