package com.fendafen.zzss480.widget.recyclerview.state;

/**
 * @description 数据状态管理
 **/
public interface BaseState
{
    // 管理模式状态值
    int STATE_FLAG_NORMAL = 0b0000;
    /**
     * Each flag is one bit (EDIT is 1, SELECT is 16), so flags can be OR-ed into one state value
     * and tested on their own; NORMAL sets no bit.
     */
    int STATE_FLAG_EDIT = 0b0001;
    int STATE_FLAG_SELECT = 0b10000;

    /**
     * 状态监听器
     */
    interface OnStateChangeListener
    {
        /**
         * 更新状态时回调
         * ps: 并不是每次状态都会改变就调用, 需要修改过状态才会回调
         *
         * @param state 状态管理器
         * @param flag  更新的状态
         * @param add   是否是加入状态
         */
        void onStateChanged(BaseState state, int flag, boolean add);
    }

    /**
     * 添加状态
     * ps: 会修改原来的状态值
     *
     * @param flag 状态标识
     */
    void addState(int flag);

    /**
     * 移除状态
     * ps: 会修改原来的状态值
     *
     * @param flag 状态标识
     */
    void removeState(int flag);

    /**
     * 选中指定状态
     *
     * @param flag 状态标识
     * @param add  是否加入
     */
    void changeState(int flag, boolean add);

    /**
     * 反选某一个状态
     * ps: 若添加则改为移除, 若移除则改为添加
     *
     * @param flag 状态标识
     */
    void toggleState(int flag);

    /**
     * 检查某个状态是否改变
     *
     * @param flag 状态标识
     * @return true 则改变, false 未改变
     */
    boolean checkState(int flag);

    /**
     * 设置状态改变监听
     *
     * @param listener 监听器
     */
    void setOnStateChangeListener(OnStateChangeListener listener);
}
