/*
 * An empty serializable type with no fields or methods.
 */
package com.brareno.live.entity;

import java.io.Serializable;

public class InvitationEntity implements Serializable {
}
