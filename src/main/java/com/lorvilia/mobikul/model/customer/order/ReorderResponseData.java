package com.lorvilia.mobikul.model.customer.order;

import com.lorvilia.mobikul.model.BaseModel;

/** Model class to store response data of reorder web service */

public class ReorderResponseData extends BaseModel{
}
