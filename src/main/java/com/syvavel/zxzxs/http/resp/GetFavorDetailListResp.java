/*
 * Plain holder of a status code, a message and a FavorDetail list.
 */
package com.syvavel.zxzxs.http.resp;

import com.syvavel.zxzxs.model.FavorDetail;

import java.util.List;

public class GetFavorDetailListResp {
    public int status;
    public String msg;
    public List<FavorDetail> favorDetails;
}
