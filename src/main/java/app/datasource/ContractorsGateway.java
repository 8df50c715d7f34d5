/*
 * Groups fourteen contractor data sources behind ModelSource. The constructor stores them in final
 * fields lettered a through n, in argument order. Each of the fourteen getters returns one field
 * unchanged and makes no call into the source, so the caller runs every query or command on the
 * returned object. The getters are not in field order, so the pairing has to be read from each
 * return line.
 */
package app.datasource;

import api.BalanceApi;
import api.CacheServiceContract;
import api.ChannelQuery;
import api.DisconnectCommand;
import api.GenreQuery;
import api.LogoutCommand;
import api.PinCommand;
import api.RefreshCommand;
import api.RejectCommand;
import api.ResetCommand;
import api.ScanCommand;
import api.SortCommand;
import api.TitleQuery;
import api.UpdateCommand;
import app.model.ModelSource;
import kotlin.jvm.internal.Intrinsics;

public final class ContractorsGateway implements ModelSource {
  private final CacheServiceContract a;

  private final BalanceApi b;

  private final TitleQuery c;

  private final UpdateCommand d;

  private final DisconnectCommand e;

  private final ChannelQuery f;

  private final ScanCommand g;

  private final PinCommand h;

  private final RejectCommand i;

  private final ResetCommand j;

  private final LogoutCommand k;

  private final SortCommand l;

  private final GenreQuery m;

  private final RefreshCommand n;

  /**
   * Argument positions decide the field letters: the first argument lands in a and the fourteenth
   * in n, and the labels passed to the checks are the only record of each slot's role.
   */
  public ContractorsGateway(CacheServiceContract paramCacheServiceContract, BalanceApi paramBalanceApi, TitleQuery paramTitleQuery, UpdateCommand paramUpdateCommand, DisconnectCommand paramDisconnectCommand, ChannelQuery paramChannelQuery, ScanCommand paramScanCommand, PinCommand paramPinCommand, RejectCommand paramRejectCommand, ResetCommand paramResetCommand, LogoutCommand paramLogoutCommand, SortCommand paramSortCommand, GenreQuery paramGenreQuery, RefreshCommand paramRefreshCommand) {
    // Each argument goes to Intrinsics.checkNotNullParameter with its role label before any field is assigned.
    Intrinsics.checkNotNullParameter(paramCacheServiceContract, "contractorsDs");
    Intrinsics.checkNotNullParameter(paramBalanceApi, "getContractorDs");
    Intrinsics.checkNotNullParameter(paramTitleQuery, "addContractorDs");
    Intrinsics.checkNotNullParameter(paramUpdateCommand, "deleteDs");
    Intrinsics.checkNotNullParameter(paramDisconnectCommand, "markDs");
    Intrinsics.checkNotNullParameter(paramChannelQuery, "addContractorAccountDs");
    Intrinsics.checkNotNullParameter(paramScanCommand, "saveContractorAccountDs");
    Intrinsics.checkNotNullParameter(paramPinCommand, "setContractorNameDs");
    Intrinsics.checkNotNullParameter(paramRejectCommand, "setContractorCommentDs");
    Intrinsics.checkNotNullParameter(paramResetCommand, "deleteContractorAccountDs");
    Intrinsics.checkNotNullParameter(paramLogoutCommand, "deleteContractorContactDs");
    Intrinsics.checkNotNullParameter(paramSortCommand, "updateContractorContactDs");
    Intrinsics.checkNotNullParameter(paramGenreQuery, "contactAddDs");
    Intrinsics.checkNotNullParameter(paramRefreshCommand, "saveContractorFromDocumentDs");
    // For example, d ends up holding the deleteDs source, f the addContractorAccountDs source and
    // n the saveContractorFromDocumentDs source.
    this.a = paramCacheServiceContract;
    this.b = paramBalanceApi;
    this.c = paramTitleQuery;
    this.d = paramUpdateCommand;
    this.e = paramDisconnectCommand;
    this.f = paramChannelQuery;
    this.g = paramScanCommand;
    this.h = paramPinCommand;
    this.i = paramRejectCommand;
    this.j = paramResetCommand;
    this.k = paramLogoutCommand;
    this.l = paramSortCommand;
    this.m = paramGenreQuery;
    this.n = paramRefreshCommand;
  }

  /**
   * Returns d, the fourth constructor argument, labelled deleteDs.
   */
  @Override
  public UpdateCommand getDeleteDs() {
    return this.d;
  }

  /**
   * Returns b, labelled getContractorDs at construction.
   */
  @Override
  public BalanceApi getContractorDs() {
    return this.b;
  }

  @Override
  public TitleQuery getAddContractorDs() {
    return this.c;
  }

  /**
   * Returns e, the DisconnectCommand labelled markDs.
   */
  @Override
  public DisconnectCommand getMarkDs() {
    return this.e;
  }

  /**
   * Returns l, the twelfth field, although this is the fifth getter.
   */
  @Override
  public SortCommand getUpdateContractorContactDs() {
    return this.l;
  }

  @Override
  public PinCommand getSetContractorNameDs() {
    return this.h;
  }

  /**
   * Returns k, labelled deleteContractorContactDs.
   */
  @Override
  public LogoutCommand getDeleteContractorContactDs() {
    return this.k;
  }

  @Override
  public ScanCommand getSaveContractorAccountDs() {
    return this.g;
  }

  /**
   * Returns n, the last constructor argument.
   */
  @Override
  public RefreshCommand getSaveContractorFromDocumentDs() {
    return this.n;
  }

  @Override
  public ResetCommand getDeleteContractorAccountDs() {
    return this.j;
  }

  /**
   * Returns m, the GenreQuery labelled contactAddDs.
   */
  @Override
  public GenreQuery getContactAddDs() {
    return this.m;
  }

  @Override
  public RejectCommand getSetContractorCommentDs() {
    return this.i;
  }

  @Override
  public ChannelQuery getAddContractorAccountDs() {
    return this.f;
  }

  /**
   * Returns a, the first constructor argument, labelled contractorsDs.
   */
  @Override
  public CacheServiceContract getContractorsDs() {
    return this.a;
  }
}
