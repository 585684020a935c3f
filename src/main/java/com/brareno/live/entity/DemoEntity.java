package com.brareno.live.entity;

import java.io.Serializable;

/**
 * Payload of the demo request (auth/action/apiv2/banner). No caller reads a field of it.
 */
public class DemoEntity implements Serializable {
}
