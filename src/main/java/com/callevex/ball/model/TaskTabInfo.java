/*
 * Pairs a tab label with a task type string; both are fixed at construction, may be null, and are
 * returned unchanged.
 */
package com.callevex.ball.model;

import org.jetbrains.annotations.Nullable;

public final class TaskTabInfo {
    @Nullable
    private final String tabName;
    @Nullable
    private final String taskType;

    public TaskTabInfo(@Nullable final String tabName, @Nullable final String taskType) {
        this.tabName = tabName;
        this.taskType = taskType;
    }

    @Nullable
    public final String getTabName() {
        return this.tabName;
    }

    @Nullable
    public final String getTaskType() {
        return this.taskType;
    }
}
