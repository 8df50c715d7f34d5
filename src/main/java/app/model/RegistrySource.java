package app.model;

import api.ApproveCommand;
import api.CategoryQuery;
import api.CountByGenreQuery;
import api.CrewQuery;
import api.DetailQuery;
import api.EnableCommand;
import api.FilterServiceContract;
import api.GenreCountQuery;
import api.HideCommand;
import api.LayoutServiceContract;
import api.LimitApi;
import api.MuteCommand;
import api.OpenCommand;
import api.PairQuery;
import api.PaymentInfoApi;
import api.RenameCommand;
import api.RetryCommand;
import api.ReviewListQuery;
import api.SearchApi;
import api.SeekCommand;
import api.SeriesQuery;
import api.ShutdownCommand;
import api.SingleSeriesQuery;
import api.ToggleCommand;

/**
 * Twenty-four getters, each returning one api query, command, service contract or api object.
 * Every return type starts with the getter's name and ends in Query, Command, Api or
 * ServiceContract, for example LimitApi for getLimit and PaymentInfoApi for getPaymentInfo.
 */
public interface RegistrySource {
    LimitApi getLimit();

    DetailQuery getDetail();

    CrewQuery getCrew();

    SeekCommand getSeek();

    SeriesQuery getSeries();

    CategoryQuery getCategory();

    SearchApi getSearch();

    MuteCommand getMute();

    EnableCommand getEnable();

    ApproveCommand getApprove();

    RenameCommand getRename();

    PairQuery getPair();

    HideCommand getHide();

    OpenCommand getOpen();

    ShutdownCommand getShutdown();

    SingleSeriesQuery getSingleSeries();

    RetryCommand getRetry();

    LayoutServiceContract getLayout();

    GenreCountQuery getGenreCount();

    FilterServiceContract getFilter();

    CountByGenreQuery getCountByGenre();

    ReviewListQuery getReviewList();

    ToggleCommand getToggle();

    PaymentInfoApi getPaymentInfo();
}
