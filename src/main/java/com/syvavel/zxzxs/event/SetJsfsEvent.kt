/*
 * Holds one reassignable integer jsfs, with no methods or defaults.
 */
package com.syvavel.zxzxs.event

class SetJsfsEvent(var jsfs: Int)
