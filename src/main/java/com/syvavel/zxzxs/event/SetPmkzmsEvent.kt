/*
 * Holds one reassignable integer pmkzms, with no default value given.
 */
package com.syvavel.zxzxs.event

class SetPmkzmsEvent(var pmkzms: Int)
