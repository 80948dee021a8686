/*
 * Wraps one ConfigModel in a reassignable data property, with no logic.
 */
package com.syvavel.zxzxs.event

import com.syvavel.zxzxs.model.ConfigModel

class ConfigLoadedEvent(var data: ConfigModel)
