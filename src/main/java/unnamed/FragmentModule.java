package unnamed;

/**
 * Module of the form screens: the tax-form API and the service the presenters call.
 */
public class FragmentModule {

    public TaxFreeFormApi provideTaxFreeFormApi(TaxFormRepositoryImpl repository) {
        return repository;
    }

    public TaxFormPresenter provideTaxFormPresenter(TaxFormInteractor interactor) {
        return interactor;
    }
}
