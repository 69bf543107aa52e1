package com.callevex.ball.model;

import bf.e_2;

/**
 * Holds a tab name and task type as given; neither is checked for null or blank.
 */
public final class TaskTabInfo {
    @e_2
    private final String tabName;
    @e_2
    private final String taskType;

    public TaskTabInfo(@e_2 final String tabName, @e_2 final String taskType) {
        this.tabName = tabName;
        this.taskType = taskType;
    }

    @e_2
    public final String getTabName() {
        return this.tabName;
    }

    @e_2
    public final String getTaskType() {
        return this.taskType;
    }
}
