/*
 * Holds a status code and message plus one Favor and a Studying list in studying_list.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.Favor;
import com.syvavel.zxzxs.model.Studying;

import java.util.List;

public class ListStudyingResp {
    public int status;
    public String msg;
    public Favor favor;
    public List<Studying> studying_list;
}
