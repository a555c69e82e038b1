/*
 * Carries no data; posting it is the whole signal.
 */
package com.module.liboneclickvideo.event;

public class AnchorSelectionEvent {
}
