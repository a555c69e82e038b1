/*
 * Carries a list of LocalMediaFolder entries, keeping the list reference passed in.
 */
package com.module.liboneclickvideo.event;

import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.List;

public class AudioSelectEvent {
    public List<LocalMediaFolder> folders;

    public AudioSelectEvent(List<LocalMediaFolder> folders) {
        this.folders = folders;
    }
}
