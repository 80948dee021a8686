/*
 * Wraps a single Target instance in a reassignable target property.
 */
package com.syvavel.zxzxs.event

import com.syvavel.zxzxs.model.Target

class SetIconEvent(var target: Target)
