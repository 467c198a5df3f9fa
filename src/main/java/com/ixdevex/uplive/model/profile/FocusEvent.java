package com.ixdevex.uplive.model.profile;

/**
 * Posted after the signed-in user follows or unfollows someone, so that the pages showing the
 * user's own follow data load it again.
 */
public class FocusEvent {
}
