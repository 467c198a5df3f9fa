package com.ixdevex.uplive.live.model;

/**
 * A phone call rings or goes on: the live player pauses.
 */
public class PhoneCallEvent {
}
