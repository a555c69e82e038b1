/*
 * Carries a type with volume, pitch rate and speech rate. The only constructor sets every field,
 * replacing the initial defaults.
 */
package com.module.liboneclickvideo.event;

public class AudioEvent {

    public int volume = 50;
    public int pitchRate = 0;
    public int speechRate = 0;
    public int types;

    public AudioEvent(int types, int volume, int pitchRate, int speechRate) {
        this.types = types;
        this.volume = volume;
        this.pitchRate = pitchRate;
        this.speechRate = speechRate;
    }
}
