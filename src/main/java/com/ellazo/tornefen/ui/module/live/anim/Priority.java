/*
 * TaskQueue compares these ordinals, so reordering the constants changes scheduling.
 */
package com.ellazo.tornefen.ui.module.live.anim;

/**
 * 动画任务优先级，声明顺序即优先级由低到高（ordinal 越大越优先）
 */
public enum Priority {
    LOW,
    DEFAULT,
    HIGH
}
