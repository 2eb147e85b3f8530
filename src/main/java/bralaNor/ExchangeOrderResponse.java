package bralaNor;

public class ExchangeOrderResponse extends klBvDAu_smashball.BaseResponse<ExchangeOrderResponse.Model>
{
    public class Model
    {
    }
}
