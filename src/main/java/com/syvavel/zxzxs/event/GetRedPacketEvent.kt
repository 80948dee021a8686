/*
 * Pairs a TaskModel with an integer reward, both reassignable after construction.
 */
package com.syvavel.zxzxs.event

import com.syvavel.zxzxs.model.TaskModel

class GetRedPacketEvent(var task: TaskModel, var reward: Int)
